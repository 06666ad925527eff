// Stand-in for the unidentified argument of mm.c_2.a: it holds a value.
package k9

class i_2(@JvmField val a: Any?)
