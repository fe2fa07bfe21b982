// Stands in for gdx-controllers-android's AndroidControllers (published only as an AAR): the
// controller manager libGDX's Controllers loads on Android. It reports no controllers connected.
package com.badlogic.gdx.controllers.android;

import com.badlogic.gdx.controllers.ControllerManagerStub;

public class AndroidControllers extends ControllerManagerStub {
}
