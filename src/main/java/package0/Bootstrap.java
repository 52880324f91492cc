package package0;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Bootstrap for invokedynamic: each call name is XOR-encoded and resolved once into a constant
 * call site.
 */
final class Bootstrap
{
    private static final String KEY = "\u1cb8\u2095\u4f03";
    
    static CallSite callSite(final MethodHandles.Lookup lookup, final String call, final MethodType type) throws ReflectiveOperationException {
        final char[] chars = call.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The key repeats every three chars, so char 4 is paired with key char 1.
            chars[i] ^= KEY.charAt(i % KEY.length());
        }
        // owner, name, descriptor and kind: "a" is a static method, "b" a virtual or interface one
        final String[] parts = new String(chars).split("\0\0");
        final ClassLoader loader = lookup.lookupClass().getClassLoader();
        // False leaves the owner uninitialised until the handle is first called.
        final Class<?> owner = Class.forName(parts[0], false, loader);
        final MethodType found = MethodType.fromMethodDescriptorString(parts[2], loader);
        final MethodHandle handle = parts[3].equals("a") ? lookup.findStatic(owner, parts[1], found) : lookup.findVirtual(owner, parts[1], found);
        // AsType throws if the found handle cannot fit the call site's type.
        return new ConstantCallSite(handle.asType(type));
    }
}
