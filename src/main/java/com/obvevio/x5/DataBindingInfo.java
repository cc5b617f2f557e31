/*
 * Empty class in the binding package, with no fields or methods.
 */
package com.obvevio.x5;

public class DataBindingInfo {

}
