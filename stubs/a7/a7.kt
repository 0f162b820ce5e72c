// Stand-in for Kotlin serialization JSON's string quoting.
package a7

object B_2 {
    @JvmStatic fun a(sb: StringBuilder, value: String) {
        sb.append('"')
        for (c in value) if (c == '"' || c == '\\') sb.append('\\').append(c) else sb.append(c)
        sb.append('"')
    }
}
