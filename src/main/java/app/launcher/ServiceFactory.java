/*
 * Provider that builds a new object on every get from its source provider's value: kind 0 makes a
 * NotificationSender, kind 1 an AppInstallChecker, and any other kind a RenlenorBoardModel. The
 * source must supply an Activity or Dimension to match, or get throws ClassCastException.
 */
package app.launcher;

import android.app.Activity;

import app.di.RenlenorBoardModel;
import app.rating.AppInstallChecker;

import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {

  public final int kind;
  public final Provider source;

  public ServiceFactory(Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        Activity activity = (Activity) source.get();
        return new NotificationSender(activity);
      }
      case 1: {
        Activity activity = (Activity) source.get();
        return new AppInstallChecker(activity);
      }
      default: {
        Dimension dimension = (Dimension) source.get();
        return new RenlenorBoardModel(dimension);
      }
    }
  }
}
