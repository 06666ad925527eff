// Koin 3.5 name: pm.a_2 is org.koin.core.parameter.ParametersHolder.
package pm

typealias a_2 = org.koin.core.parameter.ParametersHolder
