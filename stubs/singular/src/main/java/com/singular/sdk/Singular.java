// Stand-in for the Singular attribution SDK (com.singular.sdk), which no registry serves.
package com.singular.sdk;

public class Singular {
}
