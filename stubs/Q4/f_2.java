// Stand-in for kotlinx.coroutines' MutableStateFlow type under the name the code uses.
package Q4;

public interface f_2 {
}
