package app.velnolia.ipc;

// Ordinal lookup table used by switch statements over IpcMessage
public final class RequestSwitchMap {
   /**
    * Constants other than these two stay 0 and fall to the default branch.
    */
   public static final int[] $SwitchMap$app$velnolia$ipc$IpcMessage = new int[IpcMessage.values().length];

   static {
      $SwitchMap$app$velnolia$ipc$IpcMessage[IpcMessage.REGISTER_CLIENT_REQ.ordinal()] = 1;
      $SwitchMap$app$velnolia$ipc$IpcMessage[IpcMessage.UNREGISTER_CLIENT_REQ.ordinal()] = 2;
   }
}
