/*
 * Lets code in this package refer to HomeTemplatesViewModel by a shorter name.
 */
package base

typealias TemplatesViewModel = home.base.HomeTemplatesViewModel
