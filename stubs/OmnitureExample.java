// An example host: loads the module through its binding and calls it with the command line's values.
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.omniture.OmnitureModuleBindingGen;

public class OmnitureExample {
   public static void main(String[] args) throws Exception {
      OmnitureModuleBindingGen binding = new OmnitureModuleBindingGen();
      KrollInvocation invocation = new KrollInvocation(binding.newInstance(new TiContext()));
      for (int i = 0; i < args.length; i++) {
         String name = i == 0 ? "createSession" : "track";
         Map<String, Object> params = new HashMap<String, Object>();
         for (String pair : args[i].split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(keyValue[0], keyValue[1]);
         }
         ((KrollMethod)binding.getBinding(name)).invoke(invocation, new Object[] { params });
         System.out.println(binding.getAPIName() + "." + name + " " + params);
      }
   }
}
