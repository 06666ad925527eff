// kotlin-reflect metadata protobuf messages (a type, an enum entry) as plain stand-ins.
package hj

class q0_2

class t_2
