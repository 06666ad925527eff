// kotlin-reflect's DescriptorVisibility as a plain stand-in: a named visibility.
package oi

data class q_2(val name: String)
