/*
 * Returns the Scene produced by the wrapped provider, after checking that both the definition and
 * the scene are non-null.
 */
package app.module;

import app.board.model.BoardPiece;
import com.rensalix.serializable.move.PieceMove;
import render.RenderState;
import scene.SceneModule;

import java.util.Objects;

public final class GameLogicProvider<TYPE extends BoardPiece,
                        MOVE extends PieceMove,
                        RENDER extends RenderState > implements javax.inject.Provider {
  public GameLogicProvider(app.module.GameDefinition<TYPE, MOVE, RENDER> definition,
                        javax.inject.Provider<SceneModule.Scene<TYPE>> provider) {
    this.definition = definition;
    this.provider = provider;
  }

  public final app.module.GameDefinition<TYPE, MOVE, RENDER> definition;

  public final javax.inject.Provider<SceneModule.Scene<TYPE>> provider;

  @Override
  public Object get() {
    app.module.GameDefinition<TYPE, MOVE, RENDER> definition = this.definition;
    // The raw SceneModule.Scene type drops the TYPE parameter; provider is queried before
    // definition is checked, and a null scene throws NullPointerException with the @Provides
    // message.
    SceneModule.Scene scene = provider.get();
    Objects.requireNonNull(definition);
    return Objects.requireNonNull(scene, "Cannot return null from a non-@Nullable @Provides method");
  }
}
