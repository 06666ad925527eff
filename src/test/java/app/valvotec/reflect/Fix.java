/*
 * Class shapes with generic, inner, local and annotation constructors for reflection tests.
 */
package app.valvotec.reflect;

// Shapes for ReflectGlueTest.
class Fix {
    <U> Fix(U u) {}
    class In { In(@Deprecated int i) {} }
    Class<?> l() { class L { L(@Deprecated int i) {} } return L.class; }
    @interface An { String b(); int value(); }
}
