/*
 * Declares an empty public class with no fields or methods.
 */
package com.yalantis.ucrop;

public class Constant {
}
