// Stands in for the host runtime's KrollArgument.
package org.appcelerator.kroll;

public class KrollArgument {
   public KrollArgument(String name) {
   }
   
   public void setOptional(boolean optional) {
   }
   
   public void setValue(Object value) {
   }
}
