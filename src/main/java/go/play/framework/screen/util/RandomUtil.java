package go.play.framework.screen.util;

import java.util.Random;

public abstract class RandomUtil {

   private static final Random random;

   static {
      random = new Random();
   }

   /** @return random number from 0 (inclusive) to bound (exclusive) */
   public static int nextRandom(int bound) {
      // bound must be positive, otherwise nextInt throws IllegalArgumentException.
      return random.nextInt(bound);
   }
}
