/*
 * Declares an empty class that has no members or behavior.
 */
package com.ym.mes;

public class DataBindingTriggerClass {
}
