// Stands in for the host runtime's KrollProxy.
package org.appcelerator.kroll;

public class KrollProxy {
   public static final Object UNDEFINED = new Object();
}
