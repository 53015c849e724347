#!/bin/sh
# Turns the first commit's R$<type>.java id tables into aapt2 --stable-ids lines, so that every
# resource name there keeps the value the code was written with.
# usage: tools/stable-ids.sh <dir of R$*.java> > stable-ids.txt
for f in "$1"/R\$*.java; do
    t=$(basename "$f" .java | sed 's/^R.//')
    sed -n "s/.*public static final int *\([A-Za-z0-9_]*\) *= *\(0x[0-9a-fA-F]*\);.*/com.weltavik.spring:$t\/\1 = \2/p" "$f"
done
