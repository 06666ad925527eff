// Stand-in for kotlin-reflect's lazy default type qualifiers held by a resolver context (nothing is read from it).
package lh

class g_2
