// Stands in for the host runtime's KrollConverter; a script object arrives as a java.util.Map.
package org.appcelerator.kroll;

import java.util.Map;

public class KrollConverter {
   public static KrollConverter getInstance() {
      return new KrollConverter();
   }
   
   @SuppressWarnings("unchecked")
   public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> type) {
      return type == KrollDict.class ? new KrollDict((Map<String, Object>)value) : value;
   }
}
