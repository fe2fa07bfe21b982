/*
 * Builds one side's widgets (a pass button, an icon and a score label) and adds them to parent in
 * that order, so in scene2d the later ones draw above the earlier ones. The button runs a
 * PassMoveTask bound to the given listener and turn state, and the label starts with the text 100.
 */
package app.di;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import moves.AnimationSet;
import play.ParticleSet;
import strings.Strings;
import app.rating.UiBuilder;
import ui.Button2;

public class SidePanel {
  public final Button2 passButton;
  public final Image icon;
  public final Label scoreLabel;
  
  public SidePanel(UiBuilder uiFactory,
                   Group parent,
                   AnimationSet moveListener,
                   ParticleSet turnState) {
    
    passButton = uiFactory.createPrimaryButton(Strings.get(39),
        new PassMoveTask(this, moveListener, turnState));
    parent.addActor(passButton);
    
    icon = new Image();
    parent.addActor(icon);
    
    scoreLabel = uiFactory.createLabel("100", uiFactory.fonts.defaultFont());
    parent.addActor(scoreLabel);
  }
}
