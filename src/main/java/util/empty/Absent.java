package util.empty;

/**
 * Creates one shared Absent and one shared AbsentImpl when the class loads, for reuse instead of
 * new instances.
 */
public final class Absent<R> implements Option<R>
{
    public static final Absent<?> instance;
    public static final AbsentImpl impl;

    static
    {
        instance = new Absent<>();
        impl = new AbsentImpl<>();
    }

    public static final class AbsentImpl<R> implements OptionValue<R>
    {
    }

}
