/*
 * Declares an abstract contract with no state and no default bodies, so every behaviour comes from
 * the classes that implement it. Its methods take values of this package's own types and return
 * types from the dk and ek packages, booleans, ints or collections; four of them return nothing.
 * The interface itself fixes no order of calls.
 */
package app.codegen;

import dk.a0_2;
import dk.f1_2;
import dk.j0_2;
import dk.n0_2;
import dk.p_2;
import dk.s0_2;
import dk.v0_2;

import ek.m_2;

import java.util.ArrayList;
import java.util.Collection;

public interface CodeEmitter {
    public p_2 C(g_2 label);

    public m_2 D(c_2 hInfo);

    public v0_2 m(qj.b_2 loc);

    public v0_2 F(g_2 targetLabel, int value);

    public f1_2 E(f_2 vn);

    public boolean P(g_2 lvn);

    public v0_2 a0(h_2 info, int info2);

    public j0_2 G(g_2 edge);

    public boolean O(i_2 block);

    public boolean A(c_2 hInfo);

    public j0_2 d(d_2 info);

    public s0_2 J(g_2 lvn);

    public j0_2 m0(f_2 vn);

    public n0_2 g(f_2 vn);

    public void W(g_2 vn);

    public f_2 o0(f_2 vn);

    public i_2 v(f_2 vn);

    public void h0(g_2 vn);

    /**
     * The list parameter is raw, so the compiler does not check what it holds; an implementation
     * must cast each element itself.
     */
    public f1_2 s(ArrayList incoming);

    public int b(h_2 info);

    public v0_2 r0(f_2 targetType, int defaultValue);

    public boolean T(g_2 vn);

    public c_2 K(g_2 vn);

    /**
     * Returns a raw Collection, so callers receive the elements as Object and must cast them
     * before use.
     */
    public Collection x(i_2 block);

    public f1_2 Y(c_2 hInfo);

    public int B(v0_2 targetType);

    public boolean j(i_2 bbA, i_2 bbB);

    /**
     * Like x, this result is raw, and its elements need casts.
     */
    public Collection R(g_2 vn);

    public f1_2 f(v0_2 targetType);

    public boolean H(f1_2 value);

    public a0_2 Q(f_2 vn);

    public boolean Z(i_2 block);

    public boolean V(f_2 vn);

    public boolean e(j_2 edge, i_2 handlerBlock);

    public b_2 w(c_2 hInfo);

    public boolean i0(i_2 block);

    public boolean o(c_2 hInfo);

    public boolean c(g_2 vn);

    public boolean l(i_2 block);

    public boolean t(i_2 block);

    public j0_2 U(e_2 opInstruction);

    public boolean X(f_2 vn);

    public boolean c0(g_2 sn);

    public int d0(f_2 vn);

    public boolean y(i_2 block);

    public j_2 n(i_2 block, int order);

    public int r(i_2 block);

    public void h(g_2 target, i_2 block);

    public boolean q0(f_2 vn);

    public void f0(f_2 vn);

    public boolean z(i_2 block);

    public boolean j0(g_2 vn);

    public j0_2 p0(e_2 opInstruction);

    public j0_2 L(g_2 target, boolean invert);

    public int u(j_2 edge);

    public boolean b0(v0_2 targetType);

    public boolean q(g_2 edgeA, g_2 edgeB);

    public g_2 N(f_2 vn);

    public h_2 g0(g_2 sn);

    public g_2 S(f_2 vn);
}
