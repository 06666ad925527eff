// kotlin-reflect's NameResolver marker.
package jj

interface f_2
