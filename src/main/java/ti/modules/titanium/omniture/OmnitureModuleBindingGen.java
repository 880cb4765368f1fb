/*
 * Exposes two script-callable methods, createSession and track, on the module with id
 * "ti.omniture", and tells the framework how to build that module. Each method object is built on
 * its first lookup through getBinding, cached in bindings, and reused afterwards. When called,
 * each method requires one argument, converts it to a KrollDict, forwards it to the OmnitureModule
 * proxy and returns undefined.
 */
package ti.modules.titanium.omniture;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class OmnitureModuleBindingGen extends KrollModuleBindingGen {
   private static final String TAG = "OmnitureModuleBindingGen";
   private static final String SHORT_API_NAME = "Omniture";
   private static final String FULL_API_NAME = "Omniture";
   private static final String ID = "ti.omniture";
   
   /**
    * Null placeholders register both names before any method object exists; getBinding replaces
    * each one on its first request.
    */
   public OmnitureModuleBindingGen() {
      bindings.put("createSession", null);
      bindings.put("track", null);
   }
   
   /**
    * Empty body: no context-specific bindings are added.
    */
   public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
      
   }
   
   @Override
   public Object getBinding(String name) {
      Object binding = bindings.get(name);
      // A cached method object is returned as is, so repeated lookups of a name yield the same
      // object.
      if (binding != null) { return binding; }
      
      if (name.equals("createSession")) {
         KrollMethod createSession_method = new KrollMethod("createSession"){
            @Override
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
               // Throws when no argument is passed; only the first argument is read, so any extras
               // are ignored.
               KrollBindingUtils.assertRequiredArgs(__args, 1, "createSession");
               
               KrollArgument __params_argument = new KrollArgument("params");
               __params_argument.setOptional(false);
               
               // The cast assumes the converter returns a KrollDict for the first script value.
               KrollDict params = (KrollDict)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], KrollDict.class);
               __params_argument.setValue(params);
               __invocation.addArgument(__params_argument);
               
               ((OmnitureModule)__invocation.getProxy()).createSession(params);
               
               // The module method returns nothing, so the script receives undefined.
               return KrollProxy.UNDEFINED;
            }
         };
         bindings.put("createSession", createSession_method);
         return createSession_method;
      }
      
      if (name.equals("track")) {
         KrollMethod track_method = new KrollMethod("track"){
            @Override
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
               // Same as createSession: one required argument, converted to a dictionary and
               // passed to track.
               KrollBindingUtils.assertRequiredArgs(__args, 1, "track");
               
               KrollArgument __params_argument = new KrollArgument("params");
               __params_argument.setOptional(false);
               
               KrollDict params = (KrollDict)KrollConverter.getInstance().convertJavascript(__invocation, __args[0], KrollDict.class);
               __params_argument.setValue(params);
               __invocation.addArgument(__params_argument);
               
               ((OmnitureModule)__invocation.getProxy()).track(params);
               
               return KrollProxy.UNDEFINED;
            }
         };
         bindings.put("track", track_method);
         return track_method;
      }
      
      // Names other than the two handled above are resolved by the superclass.
      return super.getBinding(name);
   }
   
   public String getAPIName() {
      return FULL_API_NAME;
   }
   
   public String getShortAPIName() {
      return SHORT_API_NAME;
   }
   
   public String getId() {
      return ID;
   }
   
   /**
    * Creates the module for the given context; getProxyClass reports this same class.
    */
   public KrollModule newInstance(TiContext tiContext){
      return new OmnitureModule(tiContext);
   }
   
   public Class<? extends KrollProxy> getProxyClass() {
      return OmnitureModule.class;
   }
   
   public boolean isModule() {
      return true;
   }
}
