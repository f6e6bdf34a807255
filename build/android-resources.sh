#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar and puts their classes in $1/classes (the compiler's
# output folder, which is on the compile and test class paths), then compiles src/main/res with
# every AAR's res/ through Debian's aapt: R.java for the app and each library package under
# $1/generated-sources/r, and the resource package that Robolectric loads.
set -euo pipefail
out=$1
cd "$(dirname "$0")/.."
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r"
if [ ! -f "$out/classes/.aars-unpacked" ]; then
    for aar in "$out"/aar/*.aar; do
        d="$out/aar-x/$(basename "$aar" .aar)"
        rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$out/classes" && jar xf "$j")
        done
    done
    rm -rf "$out/classes/META-INF"
    touch "$out/classes/.aars-unpacked"
fi
res=() pkgs=()
for d in "$out"/aar-x/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
# The project holds its own Manifest (its push permission); aapt writes one for the permission too.
rm -f "$out/generated-sources/r/com/teltenix/user/sfs/Manifest.java"
