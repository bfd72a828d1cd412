/*
 * Wraps single calls to newer Android platform APIs in static methods, each forwarding its
 * arguments with fixed extra values; the methods share no state and can be called in any order.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.content.Context;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import javax.net.ssl.SSLSocket;

/** Compatibility methods for new Android platform APIs. */
public abstract class PlatformCompat {

  public static float getPixelAspectRatio(MediaFormat format) {
    // Formats without the ratio key yield 1.0, which means square pixels.
    return format.getFloat("pixel-width-height-ratio-float", /* defaultValue= */ 1.0F);
  }

  public static int mapIconPadding(PropertyMapper propertyMapper, int id) {
    return propertyMapper.mapInt("iconPadding", id);
  }

  public static View createViewByName(
      LayoutInflater inflater, Context context, String name, AttributeSet attrs)
      throws ClassNotFoundException {
    // A null prefix means the name must be the fully qualified view class name.
    return inflater.createView(context, name, /* prefix= */ null, attrs);
  }

  public static InspectionCompanion.UninitializedPropertyMapException
      newUninitializedPropertyMapException() {
    return new InspectionCompanion.UninitializedPropertyMapException();
  }

  public static void disableNavBarContrastEnforcement(Window window) {
    // Passing false stops the system from drawing a contrast scrim behind the navigation bar.
    window.setNavigationBarContrastEnforced(false);
  }

  public static void enableSessionTickets(SSLSocket socket) {
    SSLSockets.setUseSessionTickets(socket, true);
  }
}
