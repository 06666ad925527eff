// Stand-in for an unidentified coroutine-context element type (only a cast target).
package uk

interface z_2
