// kotlin-reflect type-system marker types (capture status, captured, definitely-not-null, flexible, kotlin, simple type, argument list, constructor, parameter) that CodeEmitter names.
package app.codegen

interface b_2
interface c_2
interface d_2
interface e_2
interface f_2
interface g_2
interface h_2
interface i_2
interface j_2
