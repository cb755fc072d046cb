#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the aar dependencies that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path,
# and has Debian's aapt make R and the resource apk that Robolectric reads.
set -euo pipefail
jar="$1/bin/jar"
target="$PWD/target"
resources=(-S src/main/res)
packages=()
for aar in "$target"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    unpacked="$target/aar/$(basename "$aar" .aar)"
    classes="$target/classes"
    [ "$scope" = test ] && classes="$target/test-classes"
    mkdir -p "$unpacked" "$classes"
    (cd "$unpacked" && "$jar" xf "$aar")
    for library in "$unpacked"/classes.jar "$unpacked"/libs/*.jar; do
        [ -e "$library" ] && (cd "$classes" && "$jar" xf "$library")
    done
    [ "$scope" = test ] && continue
    if [ -d "$unpacked/res" ]; then
        # aapt2's <id name="x"/> is unknown to aapt
        find "$unpacked/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item name="\1" type="id"\/>/g' {} +
        resources+=(-S "$unpacked/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.meldatro.apps.lengthcalculator
PROPERTIES
