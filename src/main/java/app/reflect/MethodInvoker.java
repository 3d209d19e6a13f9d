package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * <p>An invoker class for simplifying repetitive and uninteresting
 * calls to methods using reflection.</p>
 *
 * @param <T> The type of the object the method is invoked on.
 */
public final class MethodInvoker<T> {

    public final String methodName;

    public final Class<?>[] parameterTypes;

    public final Class<?> returnType;

    /**
     * The parameter types are kept as given and matched exactly by getMethod, so int.class and
     * Integer.class select different overloads.
     */
    public MethodInvoker(Class<?> returnType, String methodName, Class<?>... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Returns the public method of clazz, inherited ones included, that has exactly these
     * parameter types. Returns null when methodName is null, when no such method exists, or when
     * its return type is not assignable to returnType. A null returnType accepts any return type.
     */
    public final Method findMethod(Class<?> clazz) {
        Method result = null;
        if (methodName != null) {
            try {
                Method method = clazz.getMethod(methodName, parameterTypes);
                if ((method.getModifiers() & Modifier.PUBLIC) != 0) {
                    result = method;
                }
            } catch (NoSuchMethodException e) {
                // not found
            }
            // The check runs from the declared return type. A returnType of Object accepts a
            // method returning String, while Integer.class rejects one returning primitive int.
            if (result != null &&
                    returnType != null &&
                    !returnType.isAssignableFrom(result.getReturnType())) {
                // not an assignable return type
                result = null;
            }
        }
        return result;
    }

    /**
     * Invoke the method.
     *
     * @param on An object to invoke the method on.
     * @param with Arguments to pass to the method. Any primitive types
     *             should be included in their "boxed" type.
     * @return The return value of the called method.
     * @throws java.lang.reflect.InvocationTargetException In case the called method did throw an exception.
     * @throws AssertionError If the method is not supported for the called object.
     */
    public final Object invoke(T on, Object... with) throws InvocationTargetException {
        return invoke(on, true, true, with);
    }

    /**
     * Invoke the method, or return null when it does not exist or can't be accessed.
     * Runtime exceptions thrown by the method are rethrown, checked ones are wrapped
     * in an AssertionError.
     *
     * @param on An object to invoke the method on.
     * @param with Arguments to pass to the method. Any primitive types
     *             should be included in their "boxed" type.
     * @return The return value of the called method.
     */
    public final Object invokeOptional(T on, Object... with) {
        try {
            // With both flags false, a missing or inaccessible method yields null instead of an
            // error.
            return invoke(on, false, false, with);
        } catch (InvocationTargetException e) {
            // not thrown when target exceptions are not rethrown
            throw new AssertionError(e);
        }
    }

    /**
     * Invoke the method. Runtime exceptions thrown by the method are rethrown,
     * checked ones are wrapped in an AssertionError.
     *
     * @param on An object to invoke the method on.
     * @param with Arguments to pass to the method. Any primitive types
     *             should be included in their "boxed" type.
     * @return The return value of the called method.
     * @throws AssertionError If the method is not supported for the called object.
     */
    public final Object invokeUnchecked(T on, Object... with) {
        try {
            return invoke(on, true, false, with);
        } catch (InvocationTargetException e) {
            // not thrown when target exceptions are not rethrown
            throw new AssertionError(e);
        }
    }

    private Object invoke(T on,
                          boolean assertCallSuccesful,
                          boolean rethrowTargetException,
                          Object... with) throws InvocationTargetException {
        // The lookup uses the runtime class of on, so a public method added by a subclass is
        // found. A null on throws NullPointerException here.
        final Method method = findMethod(on.getClass());
        if (method != null) {
            try {
                return method.invoke(on, with);
            } catch (IllegalAccessException e) {
                if (assertCallSuccesful) {
                    AssertionError ae =
                            new AssertionError("Unexpectedly could not call: " + method);
                    ae.initCause(e);
                    throw ae;
                }
            } catch (InvocationTargetException ite) {
                if (rethrowTargetException) {
                    throw ite;
                } else {
                    // Only unchecked exceptions from the called method escape unchanged. Checked
                    // exceptions and Errors are wrapped in an AssertionError.
                    Throwable te = ite.getTargetException();
                    if(te instanceof RuntimeException) {
                        throw (RuntimeException) te;
                    } else {
                        AssertionError ae =
                                new AssertionError("Unexpected exception");
                        ae.initCause(te);
                        throw ae;
                    }
                }
            }
        } else if (assertCallSuccesful) {
            throw new AssertionError("Method " + methodName +
                    " not supported for object " + on);
        }
        // Reached when the method is missing and assertCallSuccesful is false, or when access
        // failed with assertCallSuccesful false.
        return null;
    }
}
