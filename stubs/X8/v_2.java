// Stands in for bcprov's PreCompInfo.
package X8;

public interface v_2 {
}
