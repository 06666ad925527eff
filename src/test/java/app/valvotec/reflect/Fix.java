package app.valvotec.reflect;

// Java shapes for the reflect tests.
class Fix {
    <U> Fix(U u) {}
    class In { In(@Deprecated int i) {} }
    Class<?> l() { class L { L(@Deprecated int i) {} } return L.class; }
    @interface An { String b(); int value(); }
}
