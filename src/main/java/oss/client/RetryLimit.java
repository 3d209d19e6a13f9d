package oss.client;

/**
 * Holds a mutable retry count set at construction, and puts no bounds on it.
 */
public final class RetryLimit
{
    public int count;

    public RetryLimit( int count )
    {
        this.count = count;
    }
}
