// kotlin-reflect's JavaArrayType marker.
package dj

interface f_2
