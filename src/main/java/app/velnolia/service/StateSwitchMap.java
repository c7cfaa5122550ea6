/*
 * Indexed by VelnoLiaManager.Command ordinals despite the field name: START gives 1, STOP gives 2,
 * and any other command keeps 0, so it goes to the default branch.
 */
package app.velnolia.service;

// Ordinal lookup table used by switch statements over VelnoLiaManager.Command
public final class StateSwitchMap {
   public static final int[] $SwitchMap$app$velnolia$service$VelnoliaControl$VelnoliaState =
         new int[VelnoLiaManager.Command.values().length];

   static {
      $SwitchMap$app$velnolia$service$VelnoliaControl$VelnoliaState[VelnoLiaManager.Command.START.ordinal()] = 1;
      $SwitchMap$app$velnolia$service$VelnoliaControl$VelnoliaState[VelnoLiaManager.Command.STOP.ordinal()] = 2;
   }
}
