// Stand-in for the B4A runtime: B4AClass, written from the app's callers.
package anywheresoftware.b4a;

/** A class module instance. */
public interface B4AClass {
    boolean IsInitialized();

    /** Base of the class modules: ba is set by the module's _initialize. */
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
