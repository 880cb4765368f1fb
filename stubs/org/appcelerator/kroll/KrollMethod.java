// Stands in for the host runtime's KrollMethod.
package org.appcelerator.kroll;

public abstract class KrollMethod {
   public KrollMethod(String name) {
   }
   
   public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
