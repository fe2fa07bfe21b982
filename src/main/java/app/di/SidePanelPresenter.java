/*
 * Keeps one SidePanel per side and refreshes the relevant one each time updatePanels runs. A panel
 * is built the first time its side updates and is then reused, while the clock's reversed flag
 * decides which panel shows which side. Each update writes the score, shows the pass button only
 * when that side may act and the null move is legal, loads the side's stone texture, and places
 * button, icon and label using anchor arithmetic that differs between landscape and portrait.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.renlenor.RenlenorPieceMove;

import actors.ActorLayout;
import anchors.AnchorPair;
import assets.AssetLoader;
import controller.SidePanelLifecycle;
import display.ActorImages;
import display.Orientation;
import geometry.Bounds;
import layout.Anchor;
import layout.Layout;
import app.logging.Logger;
import app.logging.LoggerFactory;
import moves.AnimationSet;
import play.Clock;
import play.ParticleSet;
import app.sprite.BoardTheme;
import state.GameStateHolder;
import app.rating.UiBuilder;
import ui.Button2;

public class SidePanelPresenter implements SidePanelLifecycle {
  
  /**
   * Null until the first update for GameSide.FIRST; once set, it is kept for the presenter's life.
   */
  public SidePanel firstPanel;
  /**
   * Built on the first update for any side other than FIRST.
   */
  public SidePanel secondPanel;
  
  public final Logger logger;
  
  public final UiBuilder uiFactory;
  public final AssetManager assets;
  public final BoardTheme<Stone> theme;
  public final GameStateHolder gameState;
  public final RenlenorGame game;
  public final Clock clock;
  
  public final AnimationSet<RenlenorPieceMove> moveListener;
  /**
   * Shared with every panel's pass task; supplies the current side and whether that side can act.
   */
  public final ParticleSet turnState;
  
  public SidePanelPresenter(LoggerFactory loggerFactory,
                            UiBuilder uiFactory,
                            AssetManager assets,
                            BoardTheme<Stone> theme,
                            GameStateHolder gameState,
                            RenlenorGame game,
                            Clock clock,
                            AnimationSet<RenlenorPieceMove> moveListener,
                            ParticleSet turnState) {
    this.logger = loggerFactory.getLogger(SidePanelPresenter.class);
    this.uiFactory = uiFactory;
    this.assets = assets;
    this.theme = theme;
    this.gameState = gameState;
    this.game = game;
    this.clock = clock;
    this.moveListener = moveListener;
    this.turnState = turnState;
  }
  
  @Override
  public void updatePanels(GameSide turn, Group parent) {
    // Kept in locals so the anchor checks below compare by identity against these two constants;
    // any other anchor leaves a coordinate unshifted.
    Anchor mid = Anchor.MID;
    Anchor trailing = Anchor.TRAILING;
    if (turn == GameSide.FIRST) {
      if (firstPanel == null) {
        firstPanel = new SidePanel(uiFactory, parent, moveListener, turnState);
      }
    } else {
      if (secondPanel == null) {
        secondPanel = new SidePanel(uiFactory, parent, moveListener, turnState);
      }
    }
    SidePanel panel;
    // With a reversed clock, the score, button and icon for turn are written into the opposite
    // side's panel. Until that side's first update creates it, there is nothing to write into.
    if (clock.isReversed()) {
      if (turn == GameSide.FIRST) {
        panel = secondPanel;
      } else {
        panel = firstPanel;
      }
    } else {
      if (turn == GameSide.FIRST) {
        panel = firstPanel;
      } else {
        panel = secondPanel;
      }
    }
    if (panel == null) {
      return;
    }
    // Formats to one decimal place, so a score of 6.5 shows as 6.5 and 7 as 7.0; String.format
    // uses the default locale, so the decimal separator can differ.
    panel.scoreLabel.setText(String.format("%.1f", game.getScore(turn)));
    // The button shows only when turn is the side to move, that side can act, and the game accepts
    // a null move now; otherwise it is hidden, so a button left visible from an earlier turn does
    // not stay on screen.
    if (turnState.currentSide() == turn && turnState.canAct()) {
      boolean canPass = game.canPlay(RenlenorPieceMove.nullMove());
      panel.passButton.setVisible(canPass);
    } else {
      panel.passButton.setVisible(false);
    }
    
    // The texture name comes from the theme for the stone of turn and is loaded through the shared
    // AssetManager on every update.
    String imageName = theme.imageFor(Stone.fromSide(turn));
    ActorImages.setTexture(panel.icon, AssetLoader.load(logger, assets, imageName, Texture.class));
    Actor iconActor = panel.icon;
    // The icon is 80 by 80 in landscape and 60 by 60 in portrait.
    float iconSize = Orientation.isLandscape() ? 80.0F : 60.0F;
    iconActor.setSize(iconSize, iconSize);
    
    float width = parent.getWidth();
    float height = parent.getHeight();
    if (Orientation.isLandscape()) {
      // Landscape places the widgets at fixed base y values (340 for the button, 140 for the icon
      // and 50 for the label) and then shifts each one by its anchors.
      panel.scoreLabel.setAlignment(Align.center);
      // button
      Button2 passButton = panel.passButton;
      Bounds bounds = ActorLayout.boundsOf(passButton);
      AnchorPair anchors = AnchorPair.standard();
      AnchorPair parentAnchors = AnchorPair.standard();
      float buttonWidth = bounds.width;
      Anchor horizontal = (Anchor) anchors.horizontal;
      Anchor parentHorizontal = (Anchor) parentAnchors.horizontal;
      float buttonHeight = bounds.height;
      Anchor vertical = (Anchor) anchors.vertical;
      Anchor parentVertical = (Anchor) parentAnchors.vertical;
      // Worked example: with a parent 400 wide and a button 120 wide, x starts at 200 - 60 = 140.
      // A MID parent anchor subtracts 200 to give -60, and a MID own anchor then adds 60, bringing
      // x back to 0.
      float buttonY = 340.0F;
      float halfParentWidth = width / 2.0F;
      float halfButtonWidth = buttonWidth / 2.0F;
      float buttonX = halfParentWidth - halfButtonWidth + 0.0F;
      if (parentHorizontal == mid) {
        buttonX -= halfParentWidth;
      } else if (parentHorizontal == trailing) {
        buttonX -= width;
      }
      if (horizontal == mid) {
        buttonX = halfButtonWidth + buttonX;
      } else if (horizontal == trailing) {
        buttonX += buttonWidth;
      }
      // A MID parent anchor moves y down by half the parent height and a TRAILING one by all of
      // it; with a 600 high parent and MID, 340 becomes 40.
      if (parentVertical == mid) {
        buttonY = 340.0F - height / 2.0F;
      } else if (parentVertical == trailing) {
        buttonY = 340.0F - height;
      }
      // The button's own MID or TRAILING anchor then adds half or all of its height, so a 50 high
      // button with MID adds 25.
      if (vertical == mid) {
        buttonY += buttonHeight / 2.0F;
      } else if (vertical == trailing) {
        buttonY += buttonHeight;
      }
      ActorLayout.place(passButton, buttonX, buttonY);
      // icon
      Image icon = panel.icon;
      bounds = ActorLayout.boundsOf(icon);
      anchors = AnchorPair.standard();
      parentAnchors = AnchorPair.standard();
      // The icon's x position comes from Layout, built from the icon width, its anchor, the parent
      // width and the parent anchor; only the vertical offset is computed inline, using the same
      // rule as the button from a base of 140.
      Layout iconLayout = new Layout(bounds.width, (Anchor) anchors.horizontal, width,
          (Anchor) parentAnchors.horizontal);
      float iconHeight = bounds.height;
      Anchor iconVertical = (Anchor) anchors.vertical;
      Anchor iconParentVertical = (Anchor) parentAnchors.vertical;
      float iconY = 140.0F;
      float iconX = iconLayout.position();
      if (iconParentVertical == mid) {
        iconY = 140.0F - height / 2.0F;
      } else if (iconParentVertical == trailing) {
        iconY = 140.0F - height;
      }
      if (iconVertical == mid) {
        iconY += iconHeight / 2.0F;
      } else if (iconVertical == trailing) {
        iconY += iconHeight;
      }
      ActorLayout.place(icon, iconX, iconY);
      // label
      Label scoreLabel = panel.scoreLabel;
      bounds = ActorLayout.boundsOf(scoreLabel);
      anchors = AnchorPair.standard();
      parentAnchors = AnchorPair.standard();
      Layout labelLayout = new Layout(bounds.width, (Anchor) anchors.horizontal, width,
          (Anchor) parentAnchors.horizontal);
      float labelHeight = bounds.height;
      Anchor labelVertical = (Anchor) anchors.vertical;
      Anchor labelParentVertical = (Anchor) parentAnchors.vertical;
      float labelY = 50.0F;
      float labelX = labelLayout.position();
      if (labelParentVertical == mid) {
        labelY = 50.0F - height / 2.0F;
      } else if (labelParentVertical == trailing) {
        labelY = 50.0F - height;
      }
      if (labelVertical == mid) {
        labelY += labelHeight / 2.0F;
      } else if (labelVertical == trailing) {
        labelY += labelHeight;
      }
      ActorLayout.place(scoreLabel, labelX, labelY);
    } else {
      // Portrait lays the widgets side by side. Each is first centred on the parent's midpoint,
      // then offset by -40 for the button, 70 for the icon and 160 for the label, and all three
      // start from the parent's vertical centre before anchor shifts.
      panel.scoreLabel.setAlignment(Align.left);
      // button
      Button2 passButton = panel.passButton;
      Bounds bounds = ActorLayout.boundsOf(passButton);
      AnchorPair anchors = AnchorPair.standard();
      // Portrait uses AnchorPair.portrait() for the parent side of every widget, while each
      // widget's own anchors stay standard.
      AnchorPair parentAnchors = AnchorPair.portrait();
      float buttonWidth = bounds.width;
      Anchor horizontal = (Anchor) anchors.horizontal;
      Anchor parentHorizontal = (Anchor) parentAnchors.horizontal;
      float buttonHeight = bounds.height;
      Anchor vertical = (Anchor) anchors.vertical;
      Anchor parentVertical = (Anchor) parentAnchors.vertical;
      float halfParentWidth = width / 2.0F;
      float halfButtonWidth = buttonWidth / 2.0F;
      // Worked example: a parent 400 wide and a button 120 wide give 200 - 60 - 40 = 100 before
      // anchors.
      float buttonX = halfParentWidth - halfButtonWidth + -40.0F;
      if (parentHorizontal == mid) {
        buttonX -= halfParentWidth;
      } else if (parentHorizontal == trailing) {
        buttonX -= width;
      }
      if (horizontal == mid) {
        buttonX = halfButtonWidth + buttonX;
      } else if (horizontal == trailing) {
        buttonX += buttonWidth;
      }
      float halfParentHeight = height / 2.0F;
      float halfButtonHeight = buttonHeight / 2.0F;
      // The vertical base centres the button: a 600 high parent and a 50 high button give 300 - 25
      // = 275, and the parent and own anchors then shift it as on the horizontal axis.
      float buttonY = halfParentHeight - halfButtonHeight + 0.0F;
      if (parentVertical == mid) {
        buttonY -= halfParentHeight;
      } else if (parentVertical == trailing) {
        buttonY -= height;
      }
      if (vertical == mid) {
        buttonY += halfButtonHeight;
      } else if (vertical == trailing) {
        buttonY += buttonHeight;
      }
      ActorLayout.place(passButton, buttonX, buttonY);
      // icon
      Image icon = panel.icon;
      bounds = ActorLayout.boundsOf(icon);
      anchors = AnchorPair.standard();
      parentAnchors = AnchorPair.portrait();
      float iconWidth = bounds.width;
      Anchor iconHorizontal = (Anchor) anchors.horizontal;
      Anchor iconParentHorizontal = (Anchor) parentAnchors.horizontal;
      float iconHeight = bounds.height;
      Anchor iconVertical = (Anchor) anchors.vertical;
      Anchor iconParentVertical = (Anchor) parentAnchors.vertical;
      float halfIconWidth = iconWidth / 2.0F;
      // The icon's base x sits 70 to the right of centred; a 60 wide icon in a 400 wide parent
      // starts at 200 - 30 + 70 = 240.
      float iconX = halfParentWidth - halfIconWidth + 70.0F;
      if (iconParentHorizontal == mid) {
        iconX -= halfParentWidth;
      } else if (iconParentHorizontal == trailing) {
        iconX -= width;
      }
      if (iconHorizontal == mid) {
        iconX = halfIconWidth + iconX;
      } else if (iconHorizontal == trailing) {
        iconX += iconWidth;
      }
      float halfIconHeight = iconHeight / 2.0F;
      float iconY = halfParentHeight - halfIconHeight + 0.0F;
      if (iconParentVertical == mid) {
        iconY -= halfParentHeight;
      } else if (iconParentVertical == trailing) {
        iconY -= height;
      }
      if (iconVertical == mid) {
        iconY += halfIconHeight;
      } else if (iconVertical == trailing) {
        iconY += iconHeight;
      }
      ActorLayout.place(icon, iconX, iconY);
      // label
      Label scoreLabel = panel.scoreLabel;
      bounds = ActorLayout.boundsOf(scoreLabel);
      anchors = AnchorPair.standard();
      parentAnchors = AnchorPair.portrait();
      float labelWidth = bounds.width;
      Anchor labelHorizontal = (Anchor) anchors.horizontal;
      Anchor labelParentHorizontal = (Anchor) parentAnchors.horizontal;
      float labelHeight = bounds.height;
      Anchor labelVertical = (Anchor) anchors.vertical;
      Anchor labelParentVertical = (Anchor) parentAnchors.vertical;
      float halfLabelWidth = labelWidth / 2.0F;
      // The label's base x sits 160 to the right of centred; a 100 wide label in a 400 wide parent
      // starts at 200 - 50 + 160 = 310.
      float labelX = halfParentWidth - halfLabelWidth + 160.0F;
      if (labelParentHorizontal == mid) {
        labelX -= halfParentWidth;
      } else if (labelParentHorizontal == trailing) {
        labelX -= width;
      }
      if (labelHorizontal == mid) {
        labelX += halfLabelWidth;
      } else if (labelHorizontal == trailing) {
        labelX += labelWidth;
      }
      float halfLabelHeight = labelHeight / 2.0F;
      float labelY = halfParentHeight - halfLabelHeight + 0.0F;
      if (labelParentVertical == mid) {
        labelY -= halfParentHeight;
      } else if (labelParentVertical == trailing) {
        labelY -= height;
      }
      if (labelVertical == mid) {
        labelY += halfLabelHeight;
      } else if (labelVertical == trailing) {
        labelY += labelHeight;
      }
      ActorLayout.place(scoreLabel, labelX, labelY);
    }
  }

  @Override
  public int getOrder() {
    // Reports the fixed ordering value 2 through SidePanelLifecycle.
    return 2;
  }

  @Override
  public boolean isVisibleFor(GameSide side) {
    return false;
  }
}
