/*
 * Declares an empty class with no fields or methods.
 */
package com.quaredor.unity;

public class DataBindingTriggerClass {
}
