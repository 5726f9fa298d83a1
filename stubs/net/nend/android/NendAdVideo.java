// Stand-in for the nend ad SDK: not the vendor's code. Empty: the workers only look it up by name.
package net.nend.android;

public class NendAdVideo {
}
