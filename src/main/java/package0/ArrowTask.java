package package0;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

import package18.package17.package16.package15.ArrowFlightEvent;
import package18.package17.package16.package15.ArrowLandEvent;

class ArrowTask extends BukkitRunnable
{
    private final Arrow arrow;
    private final ShotContext context;
    public static int mode = 0;
    
    final ArrowPlugin owner;
    
    ArrowTask(final ArrowPlugin owner, final Arrow arrow, final ShotContext context) {
        this.owner = owner;
        if (mode == 1 || mode == 2) {
            // these modes never leave this loop
            for (;;) {
            }
        }
        this.arrow = arrow;
        this.context = context;
    }
    
    @Override
    public void run() {
        // The mode is read once, so every branch of this run tests the same value even if the
        // shared field changes partway through.
        int state = mode;
        // A NaN result is not below zero, so it counts as in flight like any value of zero or
        // more. A true first check, a negative number, a non-null block, or a true second or third
        // check all lead to the landing path.
        if (!linkedCheck1(arrow) && !(linkedNumber(linkedLocation(arrow)) < 0.0)) {
            Block block = linkedBlock(arrow);
            if (block == null) {
                if (state >= 1 && state <= 9) {
                    // these modes never leave this loop
                    for (;;) {
                    }
                }
                if (!linkedCheck2(arrow) && !linkedCheck3(arrow)) {
                    // Returning here skips the landing event and the final call below, so each run
                    // posts exactly one of the two events.
                    linkedPost1(linkedManager1(), new ArrowFlightEvent(arrow, context));
                    return;
                }
            }
        }
        // The landing event is posted before the task is handed to the final call, so listeners
        // see it first.
        linkedPost2(linkedManager2(), new ArrowLandEvent(arrow, context));
        linkedTaskCall(this);
    }
    
    /**
     * Each linked* method resolves its call site once and keeps it in its own cell of
     * Linkage.cells. Index 0 is used here, index 1 holds the bootstrap handle, and 2 to 11 are the
     * other call sites.
     */
    private static boolean linkedCheck1(final Object me) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f66\u1cd6\u20e1\u4f6a\u1ccc\u20ec\u4f2d\u1cf9\u20e7\u4f71\u1cd7\u20e2\u4f03\u1cb8\u20fc\u4f70\u1cfc\u20f0\u4f62\u1cdc\u2095\u4f03\u1c90\u20bc\u4f59\u1cb8\u2095\u4f61", typeBoolean()), null);
            }
            catch (LinkageError error) {
                // A failed link is stored as well, so later calls rethrow the same error instead
                // of trying again.
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call-site type to match this cast and argument list exactly.
            // site() has already checked that the target type equals the requested MethodType.
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            // pass() rethrows the original throwable unchanged, including checked ones, and never
            // returns normally.
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Resolved once and shared by every call site in this class. A lookup failure is stored as a
     * LinkageError, so each linked call then fails with that same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "callSite", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                // Reflective exceptions are checked, so they are turned into the matching
                // LinkageError before being stored.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error2) {
                linkage = Linkage.keep(1, null, error2);
            }
        }
        return (MethodHandle)linkage.get();
    }
    
    /**
     * This must match the parameter list of the bootstrap method exactly, or findStatic fails with
     * NoSuchMethodException.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }
    
    private static MethodType typeBoolean() {
        return MethodType.methodType(Boolean.TYPE, Object.class);
    }
    
    private static double linkedNumber(final Object me) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f4f\u1cd7\u20f6\u4f62\u1ccc\u20fc\u4f6c\u1cd6\u2095\u4f03\u1cdf\u20f0\u4f77\u1ce1\u2095\u4f03\u1c90\u20bc\u4f47\u1cb8\u2095\u4f61", typeDouble()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (double)((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodType typeDouble() {
        return MethodType.methodType(Double.TYPE, Object.class);
    }
    
    private static Location linkedLocation(final Object me) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f66\u1cd6\u20e1\u4f6a\u1ccc\u20ec\u4f2d\u1cf9\u20e7\u4f71\u1cd7\u20e2\u4f03\u1cb8\u20f2\u4f66\u1ccc\u20d9\u4f6c\u1cdb\u20f4\u4f77\u1cd1\u20fa\u4f6d\u1cb8\u2095\u4f2b\u1c91\u20d9\u4f6c\u1cca\u20f2\u4f2c\u1cda\u20e0\u4f68\u1cd3\u20fc\u4f77\u1c97\u20d9\u4f6c\u1cdb\u20f4\u4f77\u1cd1\u20fa\u4f6d\u1c83\u2095\u4f03\u1cda", typeLocation()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (Location)((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodType typeLocation() {
        return MethodType.methodType(Location.class, Object.class);
    }
    
    private static Block linkedBlock(final Object me) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f66\u1cd6\u20e1\u4f6a\u1ccc\u20ec\u4f2d\u1cf9\u20e7\u4f71\u1cd7\u20e2\u4f03\u1cb8\u20f2\u4f66\u1ccc\u20d4\u4f77\u1ccc\u20f4\u4f60\u1cd0\u20f0\u4f67\u1cfa\u20f9\u4f6c\u1cdb\u20fe\u4f03\u1cb8\u20bd\u4f2a\u1cf4\u20fa\u4f71\u1cdf\u20ba\u4f61\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f2c\u1cda\u20f9\u4f6c\u1cdb\u20fe\u4f2c\u1cfa\u20f9\u4f6c\u1cdb\u20fe\u4f38\u1cb8\u2095\u4f61", typeBlock()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Block)((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodType typeBlock() {
        return MethodType.methodType(Block.class, Object.class);
    }
    
    private static boolean linkedCheck2(final Object me) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f66\u1cd6\u20e1\u4f6a\u1ccc\u20ec\u4f2d\u1cf9\u20e7\u4f71\u1cd7\u20e2\u4f03\u1cb8\u20fc\u4f70\u1cf1\u20fb\u4f41\u1cd4\u20fa\u4f60\u1cd3\u2095\u4f03\u1c90\u20bc\u4f59\u1cb8\u2095\u4f61", typeBoolean()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static boolean linkedCheck3(final Object me) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f66\u1cd6\u20e1\u4f6a\u1ccc\u20ec\u4f2d\u1cf9\u20e7\u4f71\u1cd7\u20e2\u4f03\u1cb8\u20fc\u4f70\u1cf7\u20fb\u4f44\u1cca\u20fa\u4f76\u1cd6\u20f1\u4f03\u1cb8\u20bd\u4f2a\u1ce2\u2095\u4f03\u1cda", typeBoolean()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static void linkedPost1(final Object me, final Object event) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f73\u1cd4\u20e0\u4f64\u1cd1\u20fb\u4f2d\u1ce8\u20f9\u4f76\u1cdf\u20fc\u4f6d\u1cf5\u20f4\u4f6d\u1cd9\u20f2\u4f66\u1cca\u2095\u4f03\u1cdb\u20f4\u4f6f\u1cd4\u20d0\u4f75\u1cdd\u20fb\u4f77\u1cb8\u2095\u4f2b\u1cf4\u20fa\u4f71\u1cdf\u20ba\u4f61\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f2c\u1cdd\u20e3\u4f66\u1cd6\u20e1\u4f2c\u1cfd\u20e3\u4f66\u1cd6\u20e1\u4f38\u1c91\u20c3\u4f03\u1cb8\u20f7", typeVoidObjectObject()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(me, event);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodType typeVoidObjectObject() {
        return MethodType.methodType(Void.TYPE, Object.class, Object.class);
    }
    
    private static PluginManager linkedManager1() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f41\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f03\u1cb8\u20f2\u4f66\u1ccc\u20c5\u4f6f\u1ccd\u20f2\u4f6a\u1cd6\u20d8\u4f62\u1cd6\u20f4\u4f64\u1cdd\u20e7\u4f03\u1cb8\u20bd\u4f2a\u1cf4\u20fa\u4f71\u1cdf\u20ba\u4f61\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f2c\u1cc8\u20f9\u4f76\u1cdf\u20fc\u4f6d\u1c97\u20c5\u4f6f\u1ccd\u20f2\u4f6a\u1cd6\u20d8\u4f62\u1cd6\u20f4\u4f64\u1cdd\u20e7\u4f38\u1cb8\u2095\u4f62", typePluginManager()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (PluginManager)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodType typePluginManager() {
        return MethodType.methodType(PluginManager.class, new Class[0]);
    }
    
    private static void linkedPost2(final Object me, final Object event) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f73\u1cd4\u20e0\u4f64\u1cd1\u20fb\u4f2d\u1ce8\u20f9\u4f76\u1cdf\u20fc\u4f6d\u1cf5\u20f4\u4f6d\u1cd9\u20f2\u4f66\u1cca\u2095\u4f03\u1cdb\u20f4\u4f6f\u1cd4\u20d0\u4f75\u1cdd\u20fb\u4f77\u1cb8\u2095\u4f2b\u1cf4\u20fa\u4f71\u1cdf\u20ba\u4f61\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f2c\u1cdd\u20e3\u4f66\u1cd6\u20e1\u4f2c\u1cfd\u20e3\u4f66\u1cd6\u20e1\u4f38\u1c91\u20c3\u4f03\u1cb8\u20f7", typeVoidObjectObject()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(me, event);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static PluginManager linkedManager2() {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cd7\u20e7\u4f64\u1c96\u20f7\u4f76\u1cd3\u20fe\u4f6a\u1ccc\u20bb\u4f41\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f03\u1cb8\u20f2\u4f66\u1ccc\u20c5\u4f6f\u1ccd\u20f2\u4f6a\u1cd6\u20d8\u4f62\u1cd6\u20f4\u4f64\u1cdd\u20e7\u4f03\u1cb8\u20bd\u4f2a\u1cf4\u20fa\u4f71\u1cdf\u20ba\u4f61\u1ccd\u20fe\u4f68\u1cd1\u20e1\u4f2c\u1cc8\u20f9\u4f76\u1cdf\u20fc\u4f6d\u1c97\u20c5\u4f6f\u1ccd\u20f2\u4f6a\u1cd6\u20d8\u4f62\u1cd6\u20f4\u4f64\u1cdd\u20e7\u4f38\u1cb8\u2095\u4f62", typePluginManager()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }
        try {
            return (PluginManager)((CallSite)linkage.get()).getTarget().invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static void linkedTaskCall(final Object me) {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u1cc8\u20f4\u4f60\u1cd3\u20f4\u4f64\u1cdd\u20a5\u4f2d\u1cf9\u20e7\u4f71\u1cd7\u20e2\u4f57\u1cd9\u20e6\u4f68\u1cb8\u2095\u4f60\u1cd9\u20fb\u4f60\u1cdd\u20f9\u4f03\u1cb8\u20bd\u4f2a\u1cee\u2095\u4f03\u1cda", typeVoidObject()), null);
            }
            catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite)linkage.get()).getTarget().invokeExact(me);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    private static MethodType typeVoidObject() {
        return MethodType.methodType(Void.TYPE, Object.class);
    }
    
    /**
     * This is a write-once cache of resolved values or link failures, one cell per index.
     */
    private static final class Linkage
    {
        /**
         * There are twelve cells, for indices 0 to 11. Using an index outside that range throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;
        
        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        static Linkage keep(final int index, final Object value, final LinkageError error) {
            // Only the first store into a cell succeeds. If two threads race, both get back the
            // winning entry, so a cell never changes after it is set.
            Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }
        
        /**
         * This rethrows the stored failure on every call, so a failed link never yields a value.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * arguments[2] must be the MethodType the caller will invoke with. It is compared with the
         * target type here so that a mismatch fails at link time, not later.
         */
        static Object site(final MethodHandle bootstrap, final Object... arguments) {
            try {
                final Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    // This is caught below and wrapped, so the caller sees a BootstrapMethodError.
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }
        
        /**
         * This checks that the bootstrap takes a Lookup first and at least two parameters, then
         * casts its result to the Class given in arguments[2].
         */
        static Object constant(final MethodHandle bootstrap, final Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }
        
        /**
         * An underlying LinkageError is reused as is. Otherwise the exception type picks the
         * error, and IncompatibleClassChangeError is the default for any other
         * ReflectiveOperationException.
         */
        static LinkageError failure(final ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            LinkageError e = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                e = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                e = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                e = new NoSuchFieldError(cause.getMessage());
            }
            // The cause is the underlying cause if there is one, else the reflective exception
            // itself, so the original trace is kept.
            e.initCause((cause.getCause() != null) ? cause.getCause() : cause);
            return e;
        }
        
        /**
         * T is inferred as RuntimeException at the call sites, which lets a checked throwable
         * leave without being declared. The return type exists only so callers can write "throw
         * pass(t)".
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }
        
        static {
            cells = new AtomicReferenceArray<Linkage>(12);
        }
    }
}
