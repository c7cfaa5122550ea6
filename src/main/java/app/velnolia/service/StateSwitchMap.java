package app.velnolia.service;

// Ordinal lookup table used by switch statements over VelnoliaControl.VelnoliaState
public final class StateSwitchMap {
   /**
    * Sized from values(), so adding states keeps every ordinal in range.
    */
   public static final int[] $SwitchMap$app$velnolia$service$VelnoliaControl$VelnoliaState =
         new int[VelnoliaControl.VelnoliaState.values().length];

   static {
      // States not listed stay 0 and fall to the switch's default branch.
      $SwitchMap$app$velnolia$service$VelnoliaControl$VelnoliaState[VelnoliaControl.VelnoliaState.START.ordinal()] = 1;
      $SwitchMap$app$velnolia$service$VelnoliaControl$VelnoliaState[VelnoliaControl.VelnoliaState.STOP.ordinal()] = 2;
   }
}
