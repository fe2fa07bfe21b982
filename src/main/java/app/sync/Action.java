package app.sync;

import android.app.ProgressDialog;

import app.menu.BoardPanel;
import app.rating.ProgressController;
import app.rating.UiBuilder;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

/**
 * kind selects the job and how target is cast. Kind 7 (a BoardPanel) is its extra button (text
 * 43, the title of the coin shop's lists): it opens the shop. Kind 10 (a UiBuilder) loads the skin
 * once every module is built, takes the UiBuilder's styles from it and loads the label font. Kind
 * 11 (a ProgressController) shows a progress dialog in the controller's activity.
 */
public final class Action implements Runnable {
    /**
     * The skin file in the assets; its atlas is the file of the same name ending in .atlas.
     */
    public static final String SKIN = "uiskin.json";

    public final Object target;
    public final int kind;

    public Action(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((BoardPanel) target).game.showStore();
                break;
            case 10: {
                final UiBuilder builder = (UiBuilder) target;
                if (!builder.assets.isLoaded(SKIN)) {
                    builder.assets.load(SKIN, Skin.class);
                    builder.assets.finishLoadingAsset(SKIN);
                }
                final Skin skin = builder.assets.get(SKIN, Skin.class);
                builder.skin = skin;
                builder.primaryButtonStyle = skin.get("primary", TextButton.TextButtonStyle.class);
                builder.secondaryButtonStyle = skin.get("secondary", TextButton.TextButtonStyle.class);
                builder.tertiaryButtonStyle = skin.get("tertiary", TextButton.TextButtonStyle.class);
                builder.disabledButtonStyle = skin.get("disabled", TextButton.TextButtonStyle.class);
                builder.checkBoxStyle = skin.get(CheckBox.CheckBoxStyle.class);
                builder.selectBoxStyle = skin.get(SelectBox.SelectBoxStyle.class);
                builder.scrollPaneStyle = skin.get(ScrollPane.ScrollPaneStyle.class);
                builder.fonts.loadFonts();
                break;
            }
            case 11: {
                final ProgressController controller = (ProgressController) target;
                if (controller.progressDialog == null) {
                    controller.progressDialog = new ProgressDialog(controller.activity);
                    controller.progressDialog.setIndeterminate(true);
                }
                controller.progressDialog.show();
                break;
            }
            default:
                throw new IllegalStateException("Action kind " + kind);
        }
    }
}
