#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin) in generate-sources: unpacks the androidx AARs that
# maven-dependency-plugin listed, puts their classes on the class paths (runtime AARs into
# target/classes, test-only ones into target/aar/test-classes), and runs Debian's aapt over the
# app's res/ and every AAR's res/ to make R (the app's and each library package's) and the
# resource apk that Robolectric loads.
set -euo pipefail
base=$1
target=$2
aars=$target/aar
rm -rf "$aars/unpacked" "$aars/test-classes" "$target/generated-sources/r"
mkdir -p "$aars/unpacked" "$aars/test-classes" "$target/classes" "$target/generated-sources/r"

runtime=$(tr ':' '\n' < "$aars/runtime.txt")
res_dirs=()
packages=()
n=0
for aar in $(tr ':' '\n' < "$aars/test.txt"); do
    n=$((n + 1))
    dir=$aars/unpacked/$n
    unzip -q -o "$aar" -d "$dir"
    classes=$aars/test-classes
    if grep -qxF "$aar" <<< "$runtime"; then
        classes=$target/classes
        if [ -d "$dir/res" ]; then
            res_dirs+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d "$classes"
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_" \
    --extra-packages "$extra"
