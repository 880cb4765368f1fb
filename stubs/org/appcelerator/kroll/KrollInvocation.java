// Stands in for the host runtime's KrollInvocation.
package org.appcelerator.kroll;

public class KrollInvocation {
   private final KrollProxy proxy;
   
   public KrollInvocation(KrollProxy proxy) {
      this.proxy = proxy;
   }
   
   public KrollProxy getProxy() {
      return proxy;
   }
   
   public void addArgument(KrollArgument argument) {
   }
}
