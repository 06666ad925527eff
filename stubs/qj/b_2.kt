// Stand-in for an unidentified kotlin-reflect type that CodeEmitter takes as a parameter (type only).
package qj

interface b_2
