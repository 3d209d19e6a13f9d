package com.hp.hpl.sparta.xpath;

/**
 * Thrown for an XPath error.
 *
 */


public class XPathException extends Exception	{

    // Creates a new XPathException.
	public XPathException()	{
	}

   // Never reports an underlying cause.
   @Override
  public final Throwable getCause() {
    // Always null, and final, so subclasses cannot report a cause either.
    return null;
  }

}
