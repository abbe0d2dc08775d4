/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.calrirel.wistorm;

public class WiStorm {
}
