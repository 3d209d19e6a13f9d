/*
 * Empty package-private class with no fields or methods.
 */
package top.solrimex.library.site;

class Site1 {
}
