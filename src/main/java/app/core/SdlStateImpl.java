package app.core;

import com.belbetra.capp.sdk.api.SdlState;

/**
 * Immutable pair of SDL flags, whether the router is running and whether SDL is connected, fixed
 * in the constructor and returned by the two getters.
 */
public final class SdlStateImpl implements SdlState {
   public final boolean sdlRouterRunning;
   public final boolean sdlConnected;

   /**
    * Note the argument order: router state first, connection state second.
    */
   public SdlStateImpl(boolean sdlRouterRunning, boolean sdlConnected) {
      this.sdlRouterRunning = sdlRouterRunning;
      this.sdlConnected = sdlConnected;
   }

   @Override
   public boolean getSdlConnected() {
      return this.sdlConnected;
   }

   @Override
   public boolean getSdlRouterRunning() {
      return this.sdlRouterRunning;
   }
}
