/*
 * Maps IpcMessage ordinals to small case numbers for two separate switches. Any constant not
 * listed keeps the array default 0, so it goes to the default branch.
 */
package app.velnolia.ipc;

// Ordinal lookup tables used by switch statements over IpcMessage
public final class MessageSwitchMap {
   /**
    * This first table covers only the two SDL error messages: NOTIFY_SDL_ERROR gives 1 and
    * CLEAR_SDL_ERROR gives 2.
    */
   public static final int[] $SwitchMap$app$velnolia$ipc$IpcMessage = new int[IpcMessage.values().length];
   /**
    * Left without an initializer and assigned in the static block below.
    */
   public static final int[] $SwitchMap$app$velnolia$ipc$IpcMessage$;

   static {
      $SwitchMap$app$velnolia$ipc$IpcMessage[IpcMessage.NOTIFY_SDL_ERROR.ordinal()] = 1;
      $SwitchMap$app$velnolia$ipc$IpcMessage[IpcMessage.CLEAR_SDL_ERROR.ordinal()] = 2;
      // Sized from values() when the class loads, so every ordinal is a valid index. For example,
      // REGISTER_CLIENT_REQ is not listed here, so it reads 0.
      $SwitchMap$app$velnolia$ipc$IpcMessage$ = new int[IpcMessage.values().length];
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.REGISTER_CLIENT_RESP.ordinal()] = 1;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.CAPPCONFIGURATION_REQ.ordinal()] = 2;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.CAPPCONFIGURATION_RESP.ordinal()] = 3;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.SET_CONNECTED_HUTYPE_REQ.ordinal()] = 4;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.IS_APP_FOREGROUND_REQ.ordinal()] = 5;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.NOTIFY_SDL_STATE.ordinal()] = 6;
      // NOTIFY_SDL_ERROR is 1 in the first table but 7 here; each number means something only to
      // its own switch.
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.NOTIFY_SDL_ERROR.ordinal()] = 7;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.CLEAR_SDL_ERROR.ordinal()] = 8;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.DATA_UPDATED_FROM_MS_PROCESS.ordinal()] = 9;
      $SwitchMap$app$velnolia$ipc$IpcMessage$[IpcMessage.DATA_UPDATED_FROM_MAIN_PROCESS.ordinal()] = 10;
   }
}
