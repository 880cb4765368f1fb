// Stands in for the host runtime's KrollBindingUtils.
package org.appcelerator.kroll.util;

public class KrollBindingUtils {
   public static void assertRequiredArgs(Object[] args, int count, String name) {
      if (args.length < count) {
         throw new IllegalArgumentException(name + " needs " + count + " argument(s)");
      }
   }
}
