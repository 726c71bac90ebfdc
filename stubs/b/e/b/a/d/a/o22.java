package b.e.b.a.d.a;

/**
 * Stand-in for a Google ads internal (not served) that AppUtils names: a map value.
 */
public class o22 {
}
